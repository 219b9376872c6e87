package frames;

public final class ConfigHolder2 extends androidx.recyclerview.widget.RecyclerView.OnScrollListener {
    public final HomePageFragment config;

    public ConfigHolder2(HomePageFragment homePageFragment) {
        super();
        this.config = homePageFragment;
    }
}
