/*
 * Function object that passes its argument to the static yads.sk1.a along with five stored values.
 * The two constructors take the same five types in different orders, and variant records which one
 * was used. invoke then calls the overload of a whose parameter order matches that constructor.
 */
package frames;

public final class CoroutineInvoker implements kotlin.jvm.functions.Function1 {
    /**
     * Set only to 0 or 1, depending on which constructor ran.
     */
    public final int variant;
    public final yads.nk1 config;
    public final yads.y91 controller;
    public final yads.dt clasy;
    public final yads.qy1 parser;
    public final yads.sk1 runC;

    /**
     * The second argument is stored in parser.
     */
    public CoroutineInvoker(yads.nk1 config, yads.qy1 secondary, yads.sk1 runC, yads.y91 controller, yads.dt clasy) {
        this.variant = 0;
        this.config = config;
        this.parser = secondary;
        this.runC = runC;
        this.controller = controller;
        this.clasy = clasy;
    }

    public CoroutineInvoker(yads.sk1 runC, yads.y91 controller, yads.dt clasy, yads.nk1 config, yads.qy1 parser) {
        this.variant = 1;
        this.runC = runC;
        this.controller = controller;
        this.clasy = clasy;
        this.config = config;
        this.parser = parser;
    }

    @Override
    public final Object invoke(Object loader) {
        switch (this.variant) {
            case 0: {
                yads.y91 controller;
                yads.dt clasy;
                controller = this.controller;
                clasy = this.clasy;
                // Arguments reach a in the same order this variant's constructor took them:
                // config, parser, runC, controller, clasy, then the loader.
                return yads.sk1.a(this.config, this.parser, this.runC, controller, clasy, loader);
            }
            // Any variant other than 0 lands here, passing runC, controller, clasy, config and
            // parser before the loader.
            default: {
                yads.nk1 config;
                yads.qy1 parser;
                config = this.config;
                parser = this.parser;
                return yads.sk1.a(this.runC, this.controller, this.clasy, config, parser, loader);
            }
        }
    }
}
