package alma.asdmIDLTypes;

/**
 * A frequency as it travels in the control structs: one double, in hertz.
 */
public final class IDLFrequency implements org.omg.CORBA.portable.IDLEntity {
    public double value;

    public IDLFrequency() {
    }

    public IDLFrequency(double value) {
        this.value = value;
    }
}
