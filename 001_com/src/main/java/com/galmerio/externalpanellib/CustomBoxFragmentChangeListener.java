package com.galmerio.externalpanellib;

//Interface used to communicate changes made in CustomBoxDocumentsFragment and
//CustomBoxAddFragment to CustomBoxFragment

public interface CustomBoxFragmentChangeListener {

    /**
     * true requests the documents view; the implementation decides what false shows.
     */
    void changeFragment(boolean showDocuments);
}
