package alma.asdmIDLTypes;

/**
 * A length as it travels in the control structs: one double, in metres.
 */
public final class IDLLength implements org.omg.CORBA.portable.IDLEntity {
    public double value;

    public IDLLength() {
    }

    public IDLLength(double value) {
        this.value = value;
    }
}
