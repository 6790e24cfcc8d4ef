package alma.obsprep.guiutil.mvc.examples;

import alma.obsprep.guiutil.mvc.Editor;
import alma.obsprep.guiutil.mvc.FieldID;
import alma.obsprep.guiutil.mvc.InvalidCoordException;
import alma.obsprep.guiutil.mvc.Model;
import alma.obsprep.guiutil.mvc.OutOfRangeException;
import alma.obsprep.util.Convert;

/**
 * An example of a model class supporting an {@link alma.obsprep.guiutil.mvc.Editor}.
 */
public class CoordModel extends Model
{
    // v-- CONSTRUCTORS ----------------------------------------------------------------

    public CoordModel(Coords doc)
    {
        super(doc);
    }




    // v-- PRIVATE METHODS -------------------------------------------------------------

    private Coords getCoords()
    {
        // Throws ClassCastException if the document was set to anything but a Coords.
        return (Coords) this.getDocument();
    }



    // v-- OVERRIDING METHODS ----------------------------------------------------------

    /** Input model quantities can be output as strings here too */
    public void publish()
    {
        try
        {
            // Both values are stored as milliarcsec ints and converted to text here. They share
            // one try, so if RA fails to convert, Dec is not published either. The exception is
            // swallowed and the fields keep their old text.
            publish(CoordsEditor.FID_RA,  Convert.milliarcsecToHHMMSS(getCoords().getRA()));
            publish(CoordsEditor.FID_DEC, Convert.milliarcsecToDDMMSS(getCoords().getDec()));
        }
        catch(OutOfRangeException e)  {}
        catch(InvalidCoordException e){}
    }


    /** Data is passed from editor to model after verification */
    public Object update(Editor editor, FieldID id, Object obj)
    {
        // obj must not be null. The raw string is returned whether or not the model was updated.
        String value = obj.toString();

        // update model
        try
        {
            // Ids other than RA and Dec leave the Coords unchanged.
            if(id.equals(CoordsEditor.FID_RA))
            {
                int milliarcsec = Convert.HHMMSSToMilliarcsec(value);
                getCoords().setRA(milliarcsec);
            }
            else if(id.equals(CoordsEditor.FID_DEC))
            {
                int milliarcsec = Convert.DDMMSSToMilliarcsec(value);
                getCoords().setDec(milliarcsec);
            }

        // Can't get here... gave the verifier a valid object
        }
        catch(InvalidCoordException e){}
        catch(NumberFormatException e){}

        return value;
    }
}
