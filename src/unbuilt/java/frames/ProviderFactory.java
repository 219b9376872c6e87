/*
 * Supplier that builds its result from the value held in a DependencyHolder. Kind 0 returns a new
 * ProviderWrapper around that value cast to ServiceProvider; any other kind casts it to
 * AppServiceRegistry and returns ServiceFactory.create's result.
 */
package frames;

public final class ProviderFactory implements ContentSource {
    public final int kind;
    public final DependencyHolder factory;

    public ProviderFactory(DependencyHolder holder, int i) {
        this.kind = i;
        this.factory = holder;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                DependencyHolder holder = this.factory;
                return new ProviderWrapper((ServiceProvider) holder.value);
            default:
                DependencyHolder holder2 = this.factory;
                AppServiceRegistry r = (AppServiceRegistry) holder2.value;
                ServiceFactory instance = ServiceFactory.INSTANCE;
                // getClass throws NullPointerException on a null registry before create runs.
                r.getClass();
                return ServiceFactory.create(r);
        }
    }
}
