package alma.Control;

/**
 * An IDL struct of six doubles and a boolean flag, all defaulting to zero or false.
 */
public final class HolographyData implements org.omg.CORBA.portable.IDLEntity
{
  public double qq = (double)0;
  public double qr = (double)0;
  public double qs = (double)0;
  public double rr = (double)0;
  public double rs = (double)0;
  public double ss = (double)0;
  public boolean flag = (boolean)false;

  public HolographyData ()
  {
  } // ctor

  /**
   * The arguments map one to one onto the fields in declaration order, which is also the order the
   * helper sends them.
   */
  public HolographyData (double _qq, double _qr, double _qs, double _rr, double _rs, double _ss, boolean _flag)
  {
    qq = _qq;
    qr = _qr;
    qs = _qs;
    rr = _rr;
    rs = _rs;
    ss = _ss;
    flag = _flag;
  } // ctor

} // class HolographyData
