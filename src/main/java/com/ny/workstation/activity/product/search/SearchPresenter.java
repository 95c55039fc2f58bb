/*
 * Keeps search history as one comma-separated string under "history_keyWord" in the view's
 * preferences, newest word first, and sends it back to the view for display. The preferences and
 * API service are fetched once in the constructor, so the view must return its preferences at that
 * point. saveSearchHistory pulls the word from the view rather than taking a parameter.
 */
package com.ny.workstation.activity.product.search;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ny.workstation.Retrofit.ApiService;
import com.ny.workstation.Retrofit.RetrofitClient;

public class SearchPresenter implements SearchContract.Presenter {
    private SearchContract.View mSearchView;

    private final SharedPreferences mSharedPreferences;
    private final ApiService mApiService;


    public SearchPresenter(SearchContract.View searchView) {
        this.mSearchView = searchView;
        mSharedPreferences = mSearchView.getSharedPreferences();
        mApiService = RetrofitClient.getInstance().getApiService();
    }

    @Override
    public void getKeyword() {
    }

    @Override
    public void clearSearchHistory() {
        // This clears the whole preferences file, not just the history key.
        mSharedPreferences.edit().clear().apply();
    }

    @Override
    public void getSearchHistory() {
        // When the stored string is blank, the view is not called, so it keeps the cleared layout
        // and hidden button.
        String keyWords = mSharedPreferences.getString("history_keyWord","").trim();
        if (!TextUtils.isEmpty(keyWords)){
            mSearchView.setSearchHistory(keyWords);
        }
    }

    @Override
    public void saveSearchHistory() {
        String keyWord =  mSearchView.getSearchWord();
        String keyWords =  mSharedPreferences.getString("history_keyWord","");
        // An empty word is never saved. The write is skipped when the stored string already
        // holds the word as a whole entry.
        if (!TextUtils.isEmpty(keyWord)) {
           // Wrapping with commas matches whole entries only. With stored "b,a," and word "a",
           // ",b,a," contains ",a,", so nothing is written. With word "c", the stored string
           // becomes "c,b,a,". A word that is already present is not moved to the front.
           if (!("," + keyWords).contains("," + keyWord + ",")) {
                SharedPreferences.Editor edit = mSharedPreferences.edit();
                edit.putString("history_keyWord", keyWord+","+keyWords);
                edit.apply();
            }
        }
    }
}
