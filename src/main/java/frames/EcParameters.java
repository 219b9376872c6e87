package frames;

/** The parameters of an EC key (EcKeyPayload). */
public final class EcParameters extends KeyParameters {
}
