/*
 * Fragment that inflates the left main-menu layout and, once the view exists, tints its home
 * button with the accent color.
 */
package com.galmerio.externalpanellib;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MainMenuBaseFragment extends SelfCleaningFragment {
    private static final String TAG = MainMenuBaseFragment.class.getSimpleName();

    LinearLayout m_homeButtonLayout;
    Button m_optionHome;
    Button m_optionHomeClear;
    ImageButton m_homeButton;

    View root;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(R.layout.left_main_menu_list, container, false);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int color = getActivity().getResources().getColor(R.color.colorAccent);

        m_homeButton = view.findViewById(R.id.homeButton);
        // MULTIPLY scales each icon pixel by the accent color, so white areas take on the accent
        // color while black and transparent areas stay as they are.
        m_homeButton.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
