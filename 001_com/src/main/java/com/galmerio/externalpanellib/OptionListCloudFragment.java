/*
 * Shows a single-choice list of options read from a typed-array resource inside
 * CloudFragmentActivity. When an option is picked, the fragment reports its id to that activity
 * and pops itself off the back stack. The constructors supply the request type, title, options
 * resource, row stride, text column, current selection and disabled ids; after recreation the
 * saved bundle supplies them. onCreateView builds the header, and onActivityCreated turns the
 * typed array into id/text/icon rows for OptionsListAdapter. The host must be a
 * CloudFragmentActivity, since both the header colour and the result go through casts to it.
 */
package com.galmerio.externalpanellib;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galmerio.externalpanellib.adapters.OptionsListAdapter;

/**
 * This fragment is used as a page in the CloudFragmentActivity.
 */
public class OptionListCloudFragment extends SelfCleaningFragment
{
    private ListView listView;

    public static final String REQUEST_TYPE = "REQUEST_TYPE";
    public static final String TITLE_RES = "TITLE_RES";
    public static final String ID_COLUMN = "ID_COLUMN";
    public static final String TEXT_COLUMN = "TEXT_COLUMN";
    public static final String ICON_COLUMN = "ICON_COLUMN";
    public static final String OPTIONS_RES = "OPTIONS_RES";
    public static final String SELECTED_OPTION_ID = "SELECTED_OPTION_ID";
    public static final String OPTIONS_DATA_PER_ROW = "OPTIONS_DATA_PER_ROW";
    public static final String DISABLED_IDS = "DISABLED_IDS";
    public static final String OPTION_RESULT = "OPTION_RESULT";

    private int mRequestType;
    private int mTitleRes;
    private int mOptionsRes;
    private int mSelectedOptionId;
    /**
     * Number of consecutive typed-array entries forming one option; the constructors turn 0 into
     * 1, so the division in onActivityCreated never divides by zero.
     */
    private int mOptionDataPerRow;
    /**
     * Not assigned anywhere here, so it stays 0 and the id is the first entry of each row.
     */
    private int mIdColNum;
    private int mTextColNum;
    /**
     * Icon offset within a row; every place that sets it uses 2.
     */
    private int mIconColNum = 2;
    /**
     * Option ids whose clicks are ignored; may be null, meaning none are disabled.
     */
    private int[] mDisabledIds;
    private OptionsListAdapter mListAdapter;

    //UI items
    TextView headerTitle;
    TextView rightText;
    TextView leftText;
    TextView title;
    TextView print;


    /**
     * Used when the framework recreates the fragment; the fields then come from the saved bundle
     * in onCreateView.
     */
    public OptionListCloudFragment() {}

    /**
     * Same as the next constructor but with no disabled ids.
     */
    public OptionListCloudFragment(int requestType, int titleRes, int optionsRes, int selectedOptionId, int optionsDataPerRow, int textCol){
        this.mRequestType = requestType;
        this.mTitleRes = titleRes;
        this.mOptionsRes = optionsRes;
        this.mSelectedOptionId = selectedOptionId;
        this.mOptionDataPerRow = optionsDataPerRow;
        this.mTextColNum = textCol;

        mIconColNum = 2;
        if(optionsDataPerRow == 0) {
            this.mOptionDataPerRow = 1;
        }
    }

    public OptionListCloudFragment(int requestType, int titleRes, int optionsRes, int selectedOptionId, int optionsDataPerRow, int textCol, int[] disabledIds){
        this.mRequestType = requestType;
        this.mTitleRes = titleRes;
        this.mOptionsRes = optionsRes;
        this.mSelectedOptionId = selectedOptionId;
        this.mOptionDataPerRow = optionsDataPerRow;
        this.mTextColNum = textCol;
        this.mDisabledIds = disabledIds;

        mIconColNum = 2;
        if(optionsDataPerRow == 0) {
            this.mOptionDataPerRow = 1;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.cloud_listview, container, false);

        //color the header: Dropbox for type 0, Evernote otherwise
        RelativeLayout headerLayout = (RelativeLayout) v.findViewById(R.id.cloudHeader);
        if(((CloudFragmentActivity)getActivity()).getCloudFragmentType() == 0) {
            headerLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.DropboxColor));
        } else {
            headerLayout.setBackgroundColor(getActivity().getResources().getColor(R.color.EvernoteColor));
        }

        // On recreation the bundle overrides the constructor values; the icon column is reset to 2
        // rather than read back.
        if (savedInstanceState != null) {
            mRequestType = savedInstanceState.getInt(REQUEST_TYPE);
            mTitleRes = savedInstanceState.getInt(TITLE_RES);
            mOptionsRes = savedInstanceState.getInt(OPTIONS_RES);
            mSelectedOptionId = savedInstanceState.getInt(SELECTED_OPTION_ID);
            mOptionDataPerRow = savedInstanceState.getInt(OPTIONS_DATA_PER_ROW);
            mTextColNum = savedInstanceState.getInt(TEXT_COLUMN);
            mDisabledIds = (int[]) savedInstanceState.getSerializable(DISABLED_IDS);

            mIconColNum = 2;
        }

        listView = (ListView) v.findViewById(android.R.id.list);

        //set up UI
        headerTitle = (TextView) v.findViewById(R.id.optionTitle);
        leftText = (TextView) v.findViewById(R.id.left);
        rightText = (TextView) v.findViewById(R.id.rightText);

        headerTitle.setText(getActivity().getString(mTitleRes));
        leftText.setText(getActivity().getString(R.string.preferences));
        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left header text works as back, returning to the previous back-stack entry
                // without setting any option.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        rightText.setVisibility(View.GONE);




        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, whose listView this method fills.
        TypedArray options = getResources().obtainTypedArray(mOptionsRes);

        // Integer division drops a trailing partial row; e.g. 10 entries at 3 per row give 3
        // options and leave the last entry unused.
        int numOptions = options.length() / mOptionDataPerRow;

        Pair<Integer, Integer[]>[] dataPairs = new Pair[numOptions];
        for(int i = 0; i < numOptions; i++){
            int id = -1;
            // With stride 3, text column 1 and i = 2, the id is read at index 6, the text at 7 and
            // the icon at 8.
            if (mOptionDataPerRow != 1) {
                id = options.getResourceId((i * mOptionDataPerRow) + mIdColNum, -1);
            } else { // for cases where the list is completely static and values match the resource ID's positions
                id = i;
            }
            int text = options.getResourceId((i * mOptionDataPerRow) + mTextColNum, -1);
            // Entries that aren't resources come back as the default -1.
            int icon = options.getResourceId((i * mOptionDataPerRow) + mIconColNum, -1);
            Integer[] rowData = new Integer[2];
            rowData[0] = text;
            rowData[1] = icon;
            dataPairs[i] = new Pair<Integer, Integer[]>(id, rowData);
        }

        // Recycled once everything needed has been copied into dataPairs.
        options.recycle();
        mListAdapter = new OptionsListAdapter(getActivity(), dataPairs, mSelectedOptionId, mDisabledIds);
        mListAdapter.setCloud(true);

        listView.setAdapter(mListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list passes the adapter's item id here; if it matches a disabled id, the
                // click does nothing and the fragment stays open.
                boolean disabled = false;
                if(mDisabledIds != null) {
                    for(int disabledId : mDisabledIds){
                        if(id == disabledId){
                            disabled = true;
                            break;
                        }
                    }
                }
                if(!disabled) {
                    // Marks the choice in the adapter and checks this row's radio button directly,
                    // so the row shows it before the fragment is popped.
                    mListAdapter.setSelectedOptionId((int) id);

                    RadioButton radioButton = (RadioButton) view.findViewById(R.id.listItemRadioButton);
                    radioButton.setChecked(true);

                    //call into CloudFragmentActivity and have it set the option

                    ((CloudFragmentActivity)getActivity()).setOption(mRequestType, (int)id);   //actually set the option

                    // Popped only after setOption, so the previous screen is shown once the option
                    // is already stored.
                    getActivity().getSupportFragmentManager().popBackStack();   //return back to the pref list
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves every constructor value, plus the icon column, so that onCreateView can restore
        // them.
        outState.putInt(REQUEST_TYPE, mRequestType);
        outState.putInt(TITLE_RES, mTitleRes);
        outState.putInt(OPTIONS_RES, mOptionsRes);
        outState.putInt(SELECTED_OPTION_ID, mSelectedOptionId);
        outState.putInt(OPTIONS_DATA_PER_ROW, mOptionDataPerRow);
        outState.putInt(TEXT_COLUMN, mTextColNum);
        outState.putSerializable(DISABLED_IDS, mDisabledIds);
        outState.putSerializable(ICON_COLUMN, mIconColNum);

        super.onSaveInstanceState(outState);
    }
}
