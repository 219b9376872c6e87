package frames;

public final class CompleterFuture extends Completer {
    public final CompleterReference completerHolder;

    public CompleterFuture(CompleterReference holder) {
        this.completerHolder = holder;
    }

    @Override
    public final String describePending() {
        CompleterReference holder;
        androidx.concurrent.futures.b completer;
        holder = this.completerHolder;
        completer = (androidx.concurrent.futures.b) holder.completerRef.get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return StringBuilding.appendAndBuild(new StringBuilder("tag=["), completer.a, "]");
    }
}
