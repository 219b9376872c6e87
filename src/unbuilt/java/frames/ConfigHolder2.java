package frames;

public final class ConfigHolder2 extends ConfigHolderBase {
    public final HomePageFragment config;

    public ConfigHolder2(HomePageFragment homePageFragment) {
        super();
        this.config = homePageFragment;
    }
}
