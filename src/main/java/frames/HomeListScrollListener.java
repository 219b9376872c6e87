package frames;

public final class HomeListScrollListener extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
    public final HomePageFragment config;

    public HomeListScrollListener(HomePageFragment homePageFragment) {
        super();
        this.config = homePageFragment;
    }
}
