package net.talnemex.bao.common.base.refresh;

import android.databinding.ObservableBoolean;

/**
 * The list's state events. RefreshViewModel toggles each one, so every toggle is one event whatever
 * its value, and the list screens react to them.
 */
public class RefreshUiState {
    /** Start a pull-to-refresh from code. */
    public ObservableBoolean autoRefresh = new ObservableBoolean();
    /** The rows changed. */
    public ObservableBoolean dataChanged = new ObservableBoolean();
    /** Loaded, with no rows at all. */
    public ObservableBoolean emptyData = new ObservableBoolean();
    public ObservableBoolean refreshFinished = new ObservableBoolean();
    public ObservableBoolean refreshFailed = new ObservableBoolean();
    public ObservableBoolean loadMoreFinished = new ObservableBoolean();
    public ObservableBoolean loadMoreFailed = new ObservableBoolean();
    /** The first load failed. */
    public ObservableBoolean loadFailed = new ObservableBoolean();
    public ObservableBoolean errorOccurred = new ObservableBoolean();
    /** The list needs a logged-in user. */
    public ObservableBoolean noLogin = new ObservableBoolean();
}
