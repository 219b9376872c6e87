/*
 * Interface extending BaseCallback without adding any methods.
 */
package frames;

public interface BaseListener extends BaseCallback {}
