package alma.obsprep.ot.userdb.ws.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Java representation of the Web Service object
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matchEmailsResponse", propOrder = {
    "_return"
})
public class MatchEmailsResponse {

    // The element is named return, which cannot be a Java field name, hence _return; propOrder
    // names the field. The value is null when the response lacks that element.
    @XmlElement(name = "return")
    protected QueryResults _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link QueryResults }
     *     
     */
    public QueryResults getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryResults }
     *     
     */
    public void setReturn(QueryResults value) {
        this._return = value;
    }

}
