package alma.asdmIDLTypes;

/**
 * A temperature as it travels in the control structs: one double, in kelvin.
 */
public final class IDLTemperature implements org.omg.CORBA.portable.IDLEntity {
    public double value;

    public IDLTemperature() {
    }

    public IDLTemperature(double value) {
        this.value = value;
    }
}
