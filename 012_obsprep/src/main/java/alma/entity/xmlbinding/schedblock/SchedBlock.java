package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.BindingMapping;

import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * The scheduling block entity: read and written as the document element SchedBlock.
 */
public class SchedBlock implements java.io.Serializable {

    private SchedBlockChoice _schedBlockChoice = new SchedBlockChoice();

    public SchedBlockChoice getSchedBlockChoice() {
        return _schedBlockChoice;
    }

    public void setSchedBlockChoice(SchedBlockChoice schedBlockChoice) {
        _schedBlockChoice = schedBlockChoice;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        BindingMapping.marshal(this, out);
    }

    public static SchedBlock unmarshalSchedBlock(Reader reader) throws MarshalException, ValidationException {
        return BindingMapping.unmarshal(SchedBlock.class, reader);
    }
}
