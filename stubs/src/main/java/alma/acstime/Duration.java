package alma.acstime;

/**
 * Stand-in for the ACS time IDL struct Duration: a time span in units of 100 ns.
 */
public final class Duration implements org.omg.CORBA.portable.IDLEntity {

    public long value;

    public Duration() {
    }

    public Duration(long value) {
        this.value = value;
    }
}
