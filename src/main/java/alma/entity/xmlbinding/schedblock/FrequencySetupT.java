/*
 * Groups a spectral spec's receiver band, its rest frequency with the transition name, the first
 * LO frequency and a list of baseband specifications. All scalars start null and are set through
 * plain setters. The baseband list only grows, and it is read by index, as a copied array or by
 * count.
 */
package alma.entity.xmlbinding.schedblock;

import alma.entity.xmlbinding.valuetypes.FrequencyT;

/**
 * The rest frequency and transition, receiver band, first LO and baseband frequencies of a
 * spectral spec.
 */
public class FrequencySetupT implements java.io.Serializable {
    private String _receiverBand;
    private FrequencyT _restFrequency;
    private String _transitionName;

    public FrequencyT getRestFrequency() {
        return _restFrequency;
    }

    public void setRestFrequency(FrequencyT restFrequency) {
        _restFrequency = restFrequency;
    }

    public String getTransitionName() {
        return _transitionName;
    }

    public void setTransitionName(String transitionName) {
        _transitionName = transitionName;
    }
    /**
     * Declared after the methods above but part of the same instance state; no field initialiser
     * depends on another, so this order has no effect.
     */
    private FrequencyT _lO1Frequency;
    private java.util.List<BaseBandSpecificationT> _baseBandSpecificationList = new java.util.ArrayList<BaseBandSpecificationT>();

    public String getReceiverBand() {
        return _receiverBand;
    }

    public void setReceiverBand(String receiverBand) {
        _receiverBand = receiverBand;
    }

    public FrequencyT getLO1Frequency() {
        return _lO1Frequency;
    }

    public void setLO1Frequency(FrequencyT lO1Frequency) {
        _lO1Frequency = lO1Frequency;
    }

    public void addBaseBandSpecification(BaseBandSpecificationT vBaseBandSpecification) {
        _baseBandSpecificationList.add(vBaseBandSpecification);
    }

    public BaseBandSpecificationT getBaseBandSpecification(int index) {
        return _baseBandSpecificationList.get(index);
    }

    /**
     * Each call builds a new array, so sorting or changing it leaves the stored order intact.
     */
    public BaseBandSpecificationT[] getBaseBandSpecification() {
        return _baseBandSpecificationList.toArray(new BaseBandSpecificationT[0]);
    }

    public int getBaseBandSpecificationCount() {
        return _baseBandSpecificationList.size();
    }
}
