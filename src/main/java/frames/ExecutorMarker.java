package frames;

/** Marks the background executor among the services a container holds (see ServiceKey). */
public @interface ExecutorMarker {
}
