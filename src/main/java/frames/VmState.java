/*
 * A mutable holder for RAR virtual machine state: one command, two prepared operands created up
 * front, and a boolean flag.
 */
package frames;

import com.github.junrar.unpack.vm.VMCommands;
import com.github.junrar.unpack.vm.VMPreparedOperand;

public class VmState {
    private VMCommands stateC;
    private boolean flag = false;
    private VMPreparedOperand stateD = new VMPreparedOperand();
    private VMPreparedOperand vmCommands = new VMPreparedOperand();

    /**
     * Getter names do not match the field names. getStateC returns stateD, getStateD returns the
     * operand held in vmCommands, and getVmCommands returns stateC.
     */
    public VMPreparedOperand getStateC() {
        return this.stateD;
    }

    public VMPreparedOperand getStateD() {
        return this.vmCommands;
    }

    public VMCommands getVmCommands() {
        return this.stateC;
    }

    public boolean isActive() {
        return this.flag;
    }

    public void setActive(boolean z) {
        this.flag = z;
    }

    public void setVmCommands(VMCommands vMCommands) {
        this.stateC = vMCommands;
    }
}
