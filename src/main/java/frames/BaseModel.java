/*
 * Abstract base type with no members; subclasses share only the common supertype.
 */
package frames;

public abstract class BaseModel {}
