package frames;

import de.innosystec.unrar.unpack.vm.VMCommands;

public class VmState {
    private VMCommands stateC;
    private boolean flag = false;
    private VmOperand stateD = new VmOperand();
    private VmOperand vmCommands = new VmOperand();

    /**
     * getStateC returns the stateD field and getStateD the vmCommands field. Both operands are
     * created eagerly and are never null; getVmCommands is null until set.
     */
    public VmOperand getStateC() {
        return this.stateD;
    }

    public VmOperand getStateD() {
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
