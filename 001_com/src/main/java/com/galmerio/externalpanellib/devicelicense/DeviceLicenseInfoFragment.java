/*
 * Fragment that DeviceLicenseFragmentActivity shows as its info screen; it adds nothing to
 * SelfCleaningFragment.
 */
package com.galmerio.externalpanellib.devicelicense;

import com.galmerio.externalpanellib.SelfCleaningFragment;

public class DeviceLicenseInfoFragment extends SelfCleaningFragment
{
}
