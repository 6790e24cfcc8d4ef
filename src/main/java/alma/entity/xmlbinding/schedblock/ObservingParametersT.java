package alma.entity.xmlbinding.schedblock;

/**
 * Base of the observing parameters of a SchedBlock, a part with an id and a name.
 */
public abstract class ObservingParametersT implements java.io.Serializable {

    private String _entityPartId;
    private String _name = "";

    public String getEntityPartId() { return _entityPartId; }
    public void setEntityPartId(String value) { _entityPartId = value; }

    public String getName() { return _name; }
    public void setName(String value) { _name = value; }
}
