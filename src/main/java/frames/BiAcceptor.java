/*
 * Two-argument callback whose accept takes two untyped objects and returns nothing.
 */
package frames;

 public  interface BiAcceptor {
    void accept( Object object,  Object object2);
}
