package app.core.ui.list;

import com.solvefen.playservice.info.R;

// The ids of the views that the activities look up, each the R.id of the same name.
public final class ViewIds {
    public static final int ad_view = R.id.ad_view;
    public static final int fab = R.id.fab;
    public static final int play_store_tv = R.id.play_store_tv;
    public static final int tv_info = R.id.tv_info;
    public static final int tv_more = R.id.tv_more;
    public static final int tv_overview = R.id.tv_overview;
    public static final int tv_release_notes = R.id.tv_release_notes;
    public static final int install_date = R.id.install_date;
    public static final int update_date = R.id.update_date;
    public static final int recyclerview = R.id.recyclerview;
}
