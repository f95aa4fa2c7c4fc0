package com.elrotia.lite.part.search.viewmodel;

import com.elrotia.lite.part.search.contract.FeedbackSuccedContract$ViewModel;

/**
 * The thank-you page after a search feedback: it makes no requests.
 */
public class FeedbackSuccdeViewModel extends FeedbackSuccedContract$ViewModel {
}
