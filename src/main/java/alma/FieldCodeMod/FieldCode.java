package alma.FieldCodeMod;

//
// IDL:alma/FieldCodeMod/FieldCode:1.0
//
public final class FieldCode implements org.omg.CORBA.portable.IDLEntity {
    private int __value = -1;

    public static final int _NONE = 0;

    /**
     * NONE is the only member, so 0 is the only value that is accepted on the wire or from
     * from_int.
     */
    public static final FieldCode NONE = new FieldCode(_NONE);



    public int value() {
        return __value;
    }

    /**
     * Any value other than 0 raises BAD_PARAM.
     */
    public static FieldCode from_int(int value) {
        switch (value) {
            case 0: return NONE;
            default: throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    public String toString() {
        switch (__value) {
            case 0: return "NONE";
            default: throw new org.omg.CORBA.BAD_PARAM();
        }
    }

    protected FieldCode(int value) {
        __value = value;
    }

    //
    // readResolve() is used in conjuction with readObject() to conserve the 
    // identity of known CORBA enumerated values in each VM.
    //
    Object readResolve() throws java.io.ObjectStreamException {
        // Replaces a deserialized copy with the shared NONE instance.
        return from_int(value());
    }
} // class FieldCode
