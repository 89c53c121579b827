/*
 * Exposes the library's KyoExternalPanel under this package without adding any members of its own.
 */
package com.galmerio.externalpanel;

import com.galmerio.externalpanellib.KyoExternalPanel;

public class KyoExternalPanelKM extends KyoExternalPanel 
{
}
