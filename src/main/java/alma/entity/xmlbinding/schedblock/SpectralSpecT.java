package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.BindingMapping;
import alma.entity.xmlbinding.schedblock.types.SpectralSpecTReceiverTypeType;

import java.io.Reader;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * A spectral setup of a scheduling block: its name, receiver, frequencies, correlator configuration
 * or square-law setup, and switching cycle. Read and written as the element SpectralSpec.
 */
public class SpectralSpecT implements java.io.Serializable {

    private String _entityPartId;
    private String _name;
    private SpectralSpecTReceiverTypeType _receiverType;
    private SquareLawSetupT _squareLawSetup;

    public String getEntityPartId() {
        return _entityPartId;
    }

    public void setEntityPartId(String entityPartId) {
        _entityPartId = entityPartId;
    }

    public String getName() {
        return _name;
    }

    public void setName(String name) {
        _name = name;
    }

    public SquareLawSetupT getSquareLawSetup() {
        return _squareLawSetup;
    }

    public void setSquareLawSetup(SquareLawSetupT squareLawSetup) {
        _squareLawSetup = squareLawSetup;
    }
    private String _switchingType;
    private FrequencySetupT _frequencySetup;
    /** Never null, like the switching choice: a spec without a correlator configuration holds an empty one. */
    private SpectralSpecTChoice _spectralSpecTChoice = new SpectralSpecTChoice();
    /** Never null: a spec without a switching cycle holds an empty one. */
    private SpectralSpecTChoice2 _spectralSpecTChoice2 = new SpectralSpecTChoice2();

    public SpectralSpecTReceiverTypeType getReceiverType() {
        return _receiverType;
    }

    public void setReceiverType(SpectralSpecTReceiverTypeType receiverType) {
        _receiverType = receiverType;
    }

    public String getSwitchingType() {
        return _switchingType;
    }

    public void setSwitchingType(String switchingType) {
        _switchingType = switchingType;
    }

    public FrequencySetupT getFrequencySetup() {
        return _frequencySetup;
    }

    public void setFrequencySetup(FrequencySetupT frequencySetup) {
        _frequencySetup = frequencySetup;
    }

    public SpectralSpecTChoice getSpectralSpecTChoice() {
        return _spectralSpecTChoice;
    }

    public void setSpectralSpecTChoice(SpectralSpecTChoice spectralSpecTChoice) {
        _spectralSpecTChoice = spectralSpecTChoice == null ? new SpectralSpecTChoice() : spectralSpecTChoice;
    }

    public SpectralSpecTChoice2 getSpectralSpecTChoice2() {
        return _spectralSpecTChoice2;
    }

    public void setSpectralSpecTChoice2(SpectralSpecTChoice2 spectralSpecTChoice2) {
        _spectralSpecTChoice2 = spectralSpecTChoice2 == null ? new SpectralSpecTChoice2() : spectralSpecTChoice2;
    }

    /** Checks the required parts against the binding's mapping. */
    public void validate() throws ValidationException {
        BindingMapping.validate(this);
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        BindingMapping.marshal(this, out);
    }

    public static SpectralSpecT unmarshalSpectralSpecT(Reader reader) throws MarshalException, ValidationException {
        return BindingMapping.unmarshal(SpectralSpecT.class, reader);
    }
}
