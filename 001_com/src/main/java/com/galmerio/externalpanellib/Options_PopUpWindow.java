/*
 * A PopupWindow that keeps the Context it was created with and adds no behaviour of its own.
 */
package com.galmerio.externalpanellib;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Pop up Window for options
 */
public class Options_PopUpWindow extends PopupWindow {
    Context m_Context;

    public Options_PopUpWindow(Context context)
    {
        super();
        m_Context = context;
    }
}
