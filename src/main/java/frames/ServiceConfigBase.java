/*
 * The base of a service configuration: ten optional settings and two flags, held as given
 * (DefaultBase leaves every setting unset and both flags off).
 */
package frames;

public abstract class ServiceConfigBase {
    public final Object[] settings;
    public final boolean firstFlag;
    public final boolean secondFlag;

    protected ServiceConfigBase(Object s0, Object s1, Object s2, Object s3, Object s4, Object s5,
            Object s6, Object s7, Object s8, Object s9, boolean firstFlag, boolean secondFlag) {
        this.settings = new Object[]{s0, s1, s2, s3, s4, s5, s6, s7, s8, s9};
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
