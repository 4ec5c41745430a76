/*
 * Event pager ViewModel that adds no members beyond BaseViewModel.
 */
package com.fenmero.rankedin.ui.eventsdetails.pager;

import com.fenmero.rankedin.base.viewmodel.BaseViewModel;

public final class PagerEventViewModel extends BaseViewModel {

}
