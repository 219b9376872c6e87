package frames;

/**
 * Declares no members; final, so no class can extend it.
 */
public final class Constants
{
}
