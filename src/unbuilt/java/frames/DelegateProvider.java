/*
 * Declares a single accessor that supplies a DatabaseHelper.
 */
package frames;

public interface DelegateProvider
{
   DatabaseHelper getDelegate();

}
