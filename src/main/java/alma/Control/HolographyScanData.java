/*
 * An IDL struct that holds a holography scan's name, frequency, map row and column sizes,
 * numberCorr, a list of holography type strings, a focus offset, and tower X, Y and Z positions.
 */
package alma.Control;

public final class HolographyScanData implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * name starts as an empty string, while the object-typed fields and the array start as null.
   */
  public String name = "";
  public alma.asdmIDLTypes.IDLFrequency frequency = null;
  public int mapRowSize = (int)0;
  public int mapColSize = (int)0;
  public int numberCorr = (int)0;
  public String holographyType[] = null;
  public alma.asdmIDLTypes.IDLLength focusOffset = null;
  public alma.asdmIDLTypes.IDLLength towerXPosition = null;
  public alma.asdmIDLTypes.IDLLength towerYPosition = null;
  public alma.asdmIDLTypes.IDLLength towerZPosition = null;

  public HolographyScanData ()
  {
  } // ctor

  /**
   * Stores each argument as given, including the array and the objects, with no checks on the
   * sizes or counts.
   */
  public HolographyScanData (String _name, alma.asdmIDLTypes.IDLFrequency _frequency, int _mapRowSize, int _mapColSize, int _numberCorr, String[] _holographyType, alma.asdmIDLTypes.IDLLength _focusOffset, alma.asdmIDLTypes.IDLLength _towerXPosition, alma.asdmIDLTypes.IDLLength _towerYPosition, alma.asdmIDLTypes.IDLLength _towerZPosition)
  {
    name = _name;
    frequency = _frequency;
    mapRowSize = _mapRowSize;
    mapColSize = _mapColSize;
    numberCorr = _numberCorr;
    holographyType = _holographyType;
    focusOffset = _focusOffset;
    towerXPosition = _towerXPosition;
    towerYPosition = _towerYPosition;
    towerZPosition = _towerZPosition;
  } // ctor

} // class HolographyScanData
