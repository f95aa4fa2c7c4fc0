/*
 * Keeps the keyword search history: writes and clears go through SearchHistoryRepository on
 * viewModelScope, and searchHistoryList observes every stored entry.
 */
package com.elrotia.data.db

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.elrotia.base.mvvm.base.viewmodel.BaseViewModel
import com.elrotia.data.db.entity.SearchHistoryEntity
import kotlinx.coroutines.launch
import unnamed.SearchHistoryRepository

class SearchHistoryDbViewModel : BaseViewModel() {

    private val searchHistoryDao: SearchHistoryRepository by lazy {
        SearchHistoryRepository(AppDatabase.getInstance().getSearchHistoryDao())
    }


    fun clearHistory() {
        viewModelScope.launch {
            searchHistoryDao.clear()
        }
    }

    fun saveKeyword(keywords: String) {
        viewModelScope.launch {
            searchHistoryDao.save(keywords)
        }
    }


    /**
     * Built at construction, which forces the lazy repository, and the shared database, to be
     * created together with the view model.
     */
    val searchHistoryList: LiveData<List<SearchHistoryEntity>> =
        searchHistoryDao.observeAll().asLiveData()

}
