/*
 * Ties the search screen to its presenter: the view supplies the current word and its preferences
 * store and renders comma-separated keyword and history strings, while the presenter loads, saves
 * and clears them.
 */
package com.ny.workstation.activity.product.search;

import android.content.SharedPreferences;

import com.ny.workstation.base.BaseView;

public interface SearchContract {
    interface View extends BaseView {

        void setKeyword(String result);

        String getSearchWord();

        void setSearchHistory(String s);

        SharedPreferences getSharedPreferences();

    }


    interface Presenter {
        void getKeyword();

        void clearSearchHistory();

        void getSearchHistory();

        void saveSearchHistory();
    }
}
