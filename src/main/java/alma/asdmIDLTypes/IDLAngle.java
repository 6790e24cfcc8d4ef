package alma.asdmIDLTypes;

/**
 * An angle as it travels in the control structs: one double, in radians.
 */
public final class IDLAngle implements org.omg.CORBA.portable.IDLEntity {
    public double value;

    public IDLAngle() {
    }

    public IDLAngle(double value) {
        this.value = value;
    }
}
