/*
 * Abstract base implementing ActivityCallback without adding any members.
 */
package frames;

public abstract class BaseCallbackListener implements ActivityCallback {}
