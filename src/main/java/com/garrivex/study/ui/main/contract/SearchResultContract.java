package com.garrivex.study.ui.main.contract;

public class SearchResultContract {

    /**
     * The result activity implements this. Search tabs reach it by checking their context in
     * onAttach.
     */
    public interface ISearchResultView {

        String onQuerySearchKey();
    }
}
