/*
 * The seven arguments that a factory keeps for each object it creates.
 */
package frames;

public class ArgumentHolder {
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    public Object arg6;
    public Object arg7;
}
