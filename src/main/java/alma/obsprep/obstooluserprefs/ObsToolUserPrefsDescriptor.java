/*
 * Maps ObsToolUserPrefs objects to and from an ObsToolUserPrefs XML element and its child elements
 * for the Castor XML framework. The element lives in the namespace held by _nsURI. The constructor
 * builds one field descriptor per property in a fixed order and registers each with
 * addFieldDescriptor; under a sequence compositor, that order is also the order of the child
 * elements. Each descriptor carries two things: an anonymous handler that casts the target and
 * calls its typed getter, setter or add method, and a FieldValidator that says how often the
 * element must occur. The overridden getters report the described class, XML name and namespace,
 * which the framework reads alongside these field descriptors.
 */
package alma.obsprep.obstooluserprefs;

import org.exolab.castor.xml.handlers.EnumFieldHandler;

/**
 * Class ObsToolUserPrefsDescriptor.
 */
@SuppressWarnings("unchecked")
public class ObsToolUserPrefsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _nsPrefix
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI
     */
    private java.lang.String _nsURI = "Alma/ObsPrep/ObsToolUserPrefs";

    /**
     * Field _xmlName
     */
    private java.lang.String _xmlName = "ObsToolUserPrefs";

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


    //-----------/
    //- Methods -/
    //-----------/

    public ObsToolUserPrefsDescriptor() {
        super();
        // Declares the child elements as an ordered sequence, so the order of the
        // addFieldDescriptor calls below is the order of the elements: fontSize first and
        // frameBounds last. Moving a field block therefore moves where its element is written and
        // where it is expected when a document is validated.
        setCompositorAsSequence();
        // Every field block below reuses these locals. desc holds a new descriptor when a setting
        // such as immutability must be made before it is used as handler. handler is the
        // descriptor being configured. fieldValidator is rebuilt for each field. Each block must
        // reach its setValidator call before the next block reassigns handler, or the validator
        // ends up on the wrong descriptor.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  handler = null;
        org.exolab.castor.xml.FieldValidator            fieldValidator = null;
        // Assigned only in blocks whose values need a type check, namely the int and boolean
        // fields. String blocks create their own local StringValidator, and the enumerated and
        // object-typed blocks set no type validator at all.
        org.exolab.castor.xml.TypeValidator  typeValidator;

        //-- initialize element descriptors

        //-- _fontSize
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Integer.TYPE,
                                                                      "_fontSize",
                                                                      "fontSize",
                                                                      org.exolab.castor.xml.NodeType.Element));

        java.lang.Object fooinstance = null;
        java.lang.Object foovalue = null;

        // Bridges the framework's Object-typed get and set calls to the int-valued fontSize
        // accessors. The anonymous handler keeps no state of its own: every value lives in the
        // ObsToolUserPrefs instance passed in as object, so this one handler serves any number of
        // preference objects.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        // The cast assumes the object is an ObsToolUserPrefs, the class that
                        // getJavaClass reports. In getValue the cast sits outside any try block,
                        // so a different type surfaces as a ClassCastException. In setValue, by
                        // contrast, failures are turned into an IllegalStateException.
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // An int field cannot hold null, so the has-flag is what tells unset from
                        // zero. If setFontSize was never called, getValue yields null and nothing
                        // is written for fontSize; after setFontSize(0) it yields Integer 0 and
                        // the element is written. Because the field is required, a null here fails
                        // validation as a missing value.
                        if (!target.hasFontSize()) { return null; }
                        // Boxes the primitive so it can pass through the Object-typed handler
                        // interface. For example, a stored size of 12 comes back as Integer 12,
                        // which is written as the element text 12.
                        return new java.lang.Integer(target.getFontSize());
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        // Wraps the whole body so that any failure, such as a ClassCastException
                        // when the value is not an Integer, reaches the caller as an
                        // IllegalStateException. Its message is the original exception's toString
                        // text, and the original exception is not attached as a cause.
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // check for null, since this is a primitive numeric type
                            if(value == null) { return; }
                            // The descriptor is typed Integer.TYPE, so the value is expected to
                            // arrive as an Integer; text 14 should lead to setFontSize(14). A
                            // value of any other class fails this cast and is rethrown by the
                            // catch below.
                            target.setFontSize( ((java.lang.Integer) value).intValue());
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        // An int has no child object for the framework to construct, so null is
                        // returned here and the value arrives only through setValue.
                        return null;
                    }
                    } );
        // Each field repeats the namespace literal that _nsURI also holds. If the class namespace
        // changes, every one of these calls must change with it, or the child elements will be
        // placed in a different namespace from their parent.
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        // Marks fontSize as mandatory, which matches setMinOccurs(1) on the validator built below.
        // Together they mean that a document or object lacking a fontSize value fails validation.
        handler.setRequired( true );
        // One value per object, unlike the dialogSettings and favoriteDirectory descriptors near
        // the end, which set this to true and collect repeated elements.
        handler.setMultivalued( false );
        // Registers the descriptor as the first element of the sequence. Its validator is attached
        // a few steps later through the same handler reference, before handler is reassigned.
        addFieldDescriptor(handler);

        //-- validation code for: _fontSize
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // At least one occurrence is required and no maximum is set here. Presence is checked
            // first; the type validator below then checks the value itself.
            fieldValidator.setMinOccurs(1);
            // No minimum, maximum or other facet is configured on this IntegerValidator, so any
            // int passes, including 0 and negative sizes.
            typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        // Attaches the validator to the fontSize descriptor. This must happen before the next
        // block points handler at a new descriptor.
        handler.setValidator( fieldValidator );


        //-- _debugMenuVisible
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Boolean.TYPE,
                                                                      "_debugMenuVisible",
                                                                      "debugMenuVisible",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Second element in the sequence, debugMenuVisible. It follows the fontSize pattern,
        // except that the value is boxed as a Boolean and checked with BooleanValidator.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // Returns null when the flag was never set, so a field still at its
                        // default false is not written as false. The required setting then makes
                        // validation report debugMenuVisible as missing.
                        if (!target.hasDebugMenuVisible()) { return null; }
                        // Maps the primitive onto the shared constants: true returns Boolean.TRUE
                        // and false returns Boolean.FALSE, with no new Boolean allocated per call.
                        return (target.getDebugMenuVisible()? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // ignore null values for non string target
                            if (value != null) {
                                // Only a non-null value reaches the setter; a null leaves the
                                // current value untouched. A value that is not a Boolean throws
                                // ClassCastException inside the try and leaves as an
                                // IllegalStateException.
                                target.setDebugMenuVisible( ((java.lang.Boolean) value).booleanValue());
                            }
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _debugMenuVisible
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            // With nothing else configured, this BooleanValidator accepts either boolean value; it
            // fixes no particular setting.
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _advancedUser
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Boolean.TYPE,
                                                                      "_advancedUser",
                                                                      "advancedUser",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Third element, advancedUser, using the same boolean pattern. The only members of
        // ObsToolUserPrefs it touches are hasAdvancedUser, getAdvancedUser and setAdvancedUser.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // Example: on a fresh object where setAdvancedUser was never called, this
                        // returns null and no advancedUser element is written. After
                        // setAdvancedUser(false), it returns Boolean.FALSE and an element with
                        // text false is written.
                        if (!target.hasAdvancedUser()) { return null; }
                        return (target.getAdvancedUser()? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // ignore null values for non string target
                            if (value != null) {
                                target.setAdvancedUser( ((java.lang.Boolean) value).booleanValue());
                            }
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _advancedUser
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // Occurrence and value are checked separately. An absent element fails minOccurs 1; a
            // present one is then checked by the BooleanValidator.
            fieldValidator.setMinOccurs(1);
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _perspective
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_perspective",
                                                                       "perspective",
                                                                       org.exolab.castor.xml.NodeType.Element);

        // Marks the String value as immutable. A String cannot be changed in place, so the
        // framework has to build the complete value and hand it to setValue rather than adjust an
        // existing object.
        desc.setImmutable(true);
        handler = desc;

        // Fourth element, perspective, read and written through getPerspective and setPerspective.
        // No boxing and no has-flag are needed, because a String reference can itself be null to
        // mean absent.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // Returns the getter's result unchanged. A null reference counts as
                        // absent, and since the field is required, validation then reports
                        // perspective as missing.
                        return target.getPerspective();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // Unlike the primitive handlers, there is no null check here: a null
                            // value is passed straight to setPerspective. A value that is not a
                            // String fails the cast and is rethrown as an IllegalStateException.
                            target.setPerspective( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _perspective
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            // The preserve setting keeps whitespace exactly as it appears in the value. Leading or
            // trailing spaces and line breaks stay part of the checked string, whereas the replace
            // or collapse settings would rewrite them before checking.
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _lookAndFeel
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_lookAndFeel",
                                                                       "lookAndFeel",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Fifth element, lookAndFeel, set up exactly like perspective: an immutable, required,
        // single-occurrence String with whitespace preserved.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // Passes the String through unchanged in both directions. Nothing here
                        // checks it against a list of known names, so any text is stored and
                        // returned.
                        return target.getLookAndFeel();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setLookAndFeel( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _lookAndFeel
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            // With preserve, a value that has one space before and one after the name keeps both
            // spaces during validation instead of being trimmed.
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _projectLibraryVisible
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Boolean.TYPE,
                                                                      "_projectLibraryVisible",
                                                                      "projectLibraryVisible",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Sixth element, projectLibraryVisible, a boolean handled through its has-flag. The flag
        // decides whether any value is produced for marshaling.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // If the flag is unset, the result is null, which the required setting on
                        // this descriptor turns into a validation failure rather than a silent
                        // false.
                        if (!target.hasProjectLibraryVisible()) { return null; }
                        return (target.getProjectLibraryVisible()? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // ignore null values for non string target
                            if (value != null) {
                                // Receives a Boolean converted from the element text, for example
                                // text true leads to setProjectLibraryVisible(true). A null value
                                // is skipped, so no setter call happens for it.
                                target.setProjectLibraryVisible( ((java.lang.Boolean) value).booleanValue());
                            }
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _projectLibraryVisible
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _ousWriteProtection
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Boolean.TYPE,
                                                                      "_ousWriteProtection",
                                                                      "ousWriteProtection",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Seventh element, ousWriteProtection, on the boolean pattern. Changing its type would
        // mean replacing three things together: the boxing in getValue, the unboxing in setValue
        // and the BooleanValidator below.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // Returns null until hasOusWriteProtection reports true, so a default
                        // false is never written on its own.
                        if (!target.hasOusWriteProtection()) { return null; }
                        return (target.getOusWriteProtection()? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // ignore null values for non string target
                            if (value != null) {
                                target.setOusWriteProtection( ((java.lang.Boolean) value).booleanValue());
                            }
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _ousWriteProtection
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _showsAllWorkbookPagesAsSummary
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Boolean.TYPE,
                                                                      "_showsAllWorkbookPagesAsSummary",
                                                                      "showsAllWorkbookPagesAsSummary",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Eighth element, showsAllWorkbookPagesAsSummary. The field name passed to the descriptor
        // carries a leading underscore, while the XML name does not; only the third constructor
        // argument is the element name matched in documents.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // Same has-flag gate as the other booleans: an unset flag gives null, and
                        // a set flag gives Boolean.TRUE or Boolean.FALSE in the next statement.
                        if (!target.hasShowsAllWorkbookPagesAsSummary()) { return null; }
                        return (target.getShowsAllWorkbookPagesAsSummary()? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // ignore null values for non string target
                            if (value != null) {
                                target.setShowsAllWorkbookPagesAsSummary( ((java.lang.Boolean) value).booleanValue());
                            }
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _showsAllWorkbookPagesAsSummary
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _tooltipDismissDelay
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Integer.TYPE,
                                                                      "_tooltipDismissDelay",
                                                                      "tooltipDismissDelay",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Ninth element, tooltipDismissDelay, an int handled like fontSize. The value is stored
        // and checked as a plain int with no unit attached and no range set, so 0 or a negative
        // delay also passes validation.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        if (!target.hasTooltipDismissDelay()) { return null; }
                        // Example: after setTooltipDismissDelay(750) this returns Integer 750;
                        // before any setter call it returns null, because hasTooltipDismissDelay
                        // is then false.
                        return new java.lang.Integer(target.getTooltipDismissDelay());
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // check for null, since this is a primitive numeric type
                            if(value == null) { return; }
                            target.setTooltipDismissDelay( ((java.lang.Integer) value).intValue());
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _tooltipDismissDelay
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            // A fresh IntegerValidator is made per field, so giving this one a range would not
            // affect fontSize or the frame coordinates.
            typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorForeground
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorForeground",
                                                                       "colorForeground",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Tenth element, colorForeground, the first of seventeen colour strings that run through
        // colorTransmission. All of them share the same shape: an immutable, required,
        // single-occurrence String with whitespace preserved.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // The colour travels as plain text. Nothing in this descriptor parses it
                        // or checks its format, so interpreting the text is left to whoever reads
                        // getColorForeground.
                        return target.getColorForeground();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorForeground( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorForeground
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            // This StringValidator has only the whiteSpace facet set, with no pattern, length or
            // enumeration. Any text therefore passes validation, including text that does not
            // describe a colour.
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorClipboard
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorClipboard",
                                                                       "colorClipboard",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Eleventh element, colorClipboard, placed between colorForeground and colorError. Its
        // position in the sequence is fixed by where this block sits in the constructor.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorClipboard();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // Replaces the stored String with the given reference. A null value is
                            // forwarded as it is, and a non-String value ends up as an
                            // IllegalStateException from the catch.
                            target.setColorClipboard( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorClipboard
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorError
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorError",
                                                                       "colorError",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Twelfth element, colorError. Apart from its names it matches the other colour blocks, so
        // a change to one colour block usually has to be repeated in all seventeen.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // A null colour counts as absent; because the field is required,
                        // marshaling with validation then reports colorError as missing.
                        return target.getColorError();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorError( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorError
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorPhase1
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorPhase1",
                                                                       "colorPhase1",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Thirteenth element, colorPhase1, followed directly by colorPhase2. The two are separate
        // required elements, so a document must carry both even when they hold the same text.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorPhase1();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorPhase1( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorPhase1
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorPhase2
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorPhase2",
                                                                       "colorPhase2",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Fourteenth element, colorPhase2. Its getter and setter are the only link between this
        // element and the object, so renaming getColorPhase2 or setColorPhase2 means changing this
        // handler too.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorPhase2();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorPhase2( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorPhase2
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorRestFrequency
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorRestFrequency",
                                                                       "colorRestFrequency",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Fifteenth element, colorRestFrequency. As with the other strings, newInstance returns
        // null because the value is built from the element text rather than from a child object.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorRestFrequency();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorRestFrequency( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorRestFrequency
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorCentreFrequency
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorCentreFrequency",
                                                                       "colorCentreFrequency",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Sixteenth element, colorCentreFrequency. Element names are matched as written, so the
        // spelling colorCentreFrequency must appear in documents exactly, including case.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorCentreFrequency();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorCentreFrequency( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorCentreFrequency
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorCatalogueLines
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorCatalogueLines",
                                                                       "colorCatalogueLines",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Seventeenth element, colorCatalogueLines, a required String stored through
        // setColorCatalogueLines without any conversion.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorCatalogueLines();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorCatalogueLines( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorCatalogueLines
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorSidebands
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorSidebands",
                                                                       "colorSidebands",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Eighteenth element, colorSidebands, immediately followed by colorUnconfiguredSidebands,
        // which is a separate element with its own accessors.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorSidebands();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorSidebands( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorSidebands
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorUnconfiguredSidebands
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorUnconfiguredSidebands",
                                                                       "colorUnconfiguredSidebands",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Nineteenth element, colorUnconfiguredSidebands. It is matched only by this full name and
        // is not treated as a variant of colorSidebands.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorUnconfiguredSidebands();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorUnconfiguredSidebands( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorUnconfiguredSidebands
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorWarning
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorWarning",
                                                                       "colorWarning",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Twentieth element, colorWarning. It sits between colorUnconfiguredSidebands and
        // colorZoomBox, and reordering would change where a document must place it.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorWarning();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorWarning( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorWarning
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorZoomBox
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorZoomBox",
                                                                       "colorZoomBox",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Twenty-first element, colorZoomBox, marked immutable before its handler is set, like the
        // other String blocks.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorZoomBox();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorZoomBox( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorZoomBox
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorBaseband
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorBaseband",
                                                                       "colorBaseband",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Twenty-second element, colorBaseband. getValue returns the stored reference directly, so
        // the written text is exactly what getColorBaseband returns.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorBaseband();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorBaseband( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorBaseband
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorSpectralWindow
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorSpectralWindow",
                                                                       "colorSpectralWindow",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Twenty-third element, colorSpectralWindow. A wrong value type in setValue leaves the
        // stored colour unchanged and surfaces as an IllegalStateException.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorSpectralWindow();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorSpectralWindow( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorSpectralWindow
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorAveragingRegion
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorAveragingRegion",
                                                                       "colorAveragingRegion",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Twenty-fourth element, colorAveragingRegion, checked only for presence and whitespace
        // handling, not for content.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorAveragingRegion();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorAveragingRegion( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorAveragingRegion
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorSuppressed
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorSuppressed",
                                                                       "colorSuppressed",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Twenty-fifth element, colorSuppressed, required like the other colour strings.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorSuppressed();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorSuppressed( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorSuppressed
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _colorTransmission
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_colorTransmission",
                                                                       "colorTransmission",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Twenty-sixth element, colorTransmission, the last colour string; the four frame integers
        // follow it.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getColorTransmission();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setColorTransmission( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _colorTransmission
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _frameX
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Integer.TYPE,
                                                                      "_frameX",
                                                                      "frameX",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Twenty-seventh element, frameX, an int on the fontSize pattern. Its IntegerValidator has
        // no bounds, so a negative position such as -20 passes validation.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // The has-flag distinguishes a frame left at x 0 by default from one
                        // explicitly placed at x 0. Only the explicit case produces Integer 0; the
                        // default case produces null.
                        if (!target.hasFrameX()) { return null; }
                        return new java.lang.Integer(target.getFrameX());
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // check for null, since this is a primitive numeric type
                            if(value == null) { return; }
                            target.setFrameX( ((java.lang.Integer) value).intValue());
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _frameX
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _frameY
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Integer.TYPE,
                                                                      "_frameY",
                                                                      "frameY",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Twenty-eighth element, frameY, handled exactly like frameX: unbounded int, has-flag
        // gated, and required.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        if (!target.hasFrameY()) { return null; }
                        return new java.lang.Integer(target.getFrameY());
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // check for null, since this is a primitive numeric type
                            if(value == null) { return; }
                            target.setFrameY( ((java.lang.Integer) value).intValue());
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _frameY
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _frameWidth
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Integer.TYPE,
                                                                      "_frameWidth",
                                                                      "frameWidth",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Twenty-ninth element, frameWidth. No lower bound is set, so a width of 0 or below is
        // accepted here; any sizing rule has to be enforced by the code that uses the value.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        if (!target.hasFrameWidth()) { return null; }
                        return new java.lang.Integer(target.getFrameWidth());
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // check for null, since this is a primitive numeric type
                            if(value == null) { return; }
                            target.setFrameWidth( ((java.lang.Integer) value).intValue());
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _frameWidth
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _frameHeight
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Integer.TYPE,
                                                                      "_frameHeight",
                                                                      "frameHeight",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Thirtieth element, frameHeight, the last of the four frame integers. These four elements
        // are distinct from the frameBounds element at the end of the sequence, which is an object
        // with its own descriptor.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        if (!target.hasFrameHeight()) { return null; }
                        return new java.lang.Integer(target.getFrameHeight());
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // check for null, since this is a primitive numeric type
                            if(value == null) { return; }
                            target.setFrameHeight( ((java.lang.Integer) value).intValue());
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _frameHeight
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            typeValidator = new org.exolab.castor.xml.validators.IntegerValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _acsManagerHost
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_acsManagerHost",
                                                                       "acsManagerHost",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Thirty-first element, acsManagerHost, a required String with whitespace preserved. The
        // host text is stored exactly as received, without trimming or syntax checks.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // Returns the stored text unchanged; a null reference counts as absent and
                        // fails the required check.
                        return target.getAcsManagerHost();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setAcsManagerHost( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _acsManagerHost
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _webSubmissionHost
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_webSubmissionHost",
                                                                       "webSubmissionHost",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Thirty-second element, webSubmissionHost. Like the other host string, it passes through
        // the handler unchanged in both directions.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getWebSubmissionHost();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setWebSubmissionHost( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _webSubmissionHost
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _userAuthenticationUsername
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_userAuthenticationUsername",
                                                                       "userAuthenticationUsername",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Thirty-third element, userAuthenticationUsername, a required String. It sits just before
        // the first enumerated field, tabPlacement.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getUserAuthenticationUsername();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            target.setUserAuthenticationUsername( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _userAuthenticationUsername
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _tabPlacement
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  alma.obsprep.obstooluserprefs.types.TabPlacementType.class,
                                                                       "_tabPlacement",
                                                                       "tabPlacement",
                                                                       org.exolab.castor.xml.NodeType.Element);

        // For enumerated types, desc becomes handler without an immutability call beforehand;
        // setImmutable is called after the handler is attached instead.
        handler = desc;

        // The inner handler deals only in TabPlacementType instances. EnumFieldHandler wraps it
        // with the type class so that element text and instances of that class can be converted
        // into each other.
        handler.setHandler( new EnumFieldHandler(alma.obsprep.obstooluserprefs.types.TabPlacementType.class, (new org.exolab.castor.xml.XMLFieldHandler(){

            @Override
            public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                // Returns the TabPlacementType instance itself; turning it into element text is
                // the wrapping EnumFieldHandler's job.
                return target.getTabPlacement();
            }

            @Override
            public void setValue( final java.lang.Object object, final java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                    // By the time the value reaches here, it has already been converted to a
                    // TabPlacementType, so the cast succeeds for converted values. Any other class
                    // leads to an IllegalStateException.
                    target.setTabPlacement( (alma.obsprep.obstooluserprefs.types.TabPlacementType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( final Object parent ) {
                return null;
            }

        })) );
        // Marks the enumerated value as immutable, so a new value replaces the old one through
        // setValue rather than being changed in place.
        desc.setImmutable(true);
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _tabPlacement
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // No type validator is attached, so validation checks only that the element is
            // present. Which texts are allowed is decided by the conversion the EnumFieldHandler
            // performs with the type class.
            fieldValidator.setMinOccurs(1);
        }
        handler.setValidator( fieldValidator );


        //-- _telescope
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  alma.obsprep.obstooluserprefs.types.TelescopeType.class,
                                                                       "_telescope",
                                                                       "telescope",
                                                                       org.exolab.castor.xml.NodeType.Element);

        handler = desc;

        // Thirty-fifth element, telescope, built like tabPlacement: a TelescopeType value
        // converted by EnumFieldHandler, then marked immutable and required.
        handler.setHandler( new EnumFieldHandler(alma.obsprep.obstooluserprefs.types.TelescopeType.class, (new org.exolab.castor.xml.XMLFieldHandler(){

            @Override
            public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                // Returns the current TelescopeType, or null if none was set; null counts as
                // absent and fails the required check.
                return target.getTelescope();
            }

            @Override
            public void setValue( final java.lang.Object object, final java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                    target.setTelescope( (alma.obsprep.obstooluserprefs.types.TelescopeType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( final Object parent ) {
                return null;
            }

        })) );
        desc.setImmutable(true);
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _telescope
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // As with the other enumerated fields, only presence is validated here; the allowed
            // values are left to the TelescopeType conversion.
            fieldValidator.setMinOccurs(1);
        }
        handler.setValidator( fieldValidator );


        //-- _bLCorrelator
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  alma.obsprep.obstooluserprefs.types.BLCorrelatorType.class,
                                                                       "_bLCorrelator",
                                                                       "bLCorrelator",
                                                                       org.exolab.castor.xml.NodeType.Element);

        handler = desc;

        // Thirty-sixth element, bLCorrelator, an enumerated BLCorrelatorType handled through
        // EnumFieldHandler in the same way as telescope.
        handler.setHandler( new EnumFieldHandler(alma.obsprep.obstooluserprefs.types.BLCorrelatorType.class, (new org.exolab.castor.xml.XMLFieldHandler(){

            @Override
            public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                // The value is passed out as a typed instance; its text form comes from the
                // EnumFieldHandler wrapped around this handler.
                return target.getBLCorrelator();
            }

            @Override
            public void setValue( final java.lang.Object object, final java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                    target.setBLCorrelator( (alma.obsprep.obstooluserprefs.types.BLCorrelatorType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( final Object parent ) {
                return null;
            }

        })) );
        desc.setImmutable(true);
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _bLCorrelator
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        handler.setValidator( fieldValidator );


        //-- _dialogSettingsList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  alma.obsprep.obstooluserprefs.DialogSettings.class,
                                                                       "_dialogSettingsList",
                                                                       "dialogSettings",
                                                                       org.exolab.castor.xml.NodeType.Element);

        handler = desc;

        // Thirty-seventh element, dialogSettings, a repeated child. The field name
        // _dialogSettingsList and the element name dialogSettings differ, and documents are
        // matched only against the element name.
        handler.setHandler(new org.exolab.castor.xml.XMLFieldHandler(){

            @Override
            public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                // Returns the whole group of entries at once; when marshaling a multivalued field,
                // the framework writes one dialogSettings element per entry.
                return target.getDialogSettings();
            }

            @Override
            public void setValue( final java.lang.Object object, final java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                    // Called once per dialogSettings element, appending rather than replacing.
                    // Three elements lead to three addDialogSettings calls in document order.
                    target.addDialogSettings( (alma.obsprep.obstooluserprefs.DialogSettings) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( final Object parent ) {
                // Supplies a new, empty DialogSettings for each dialogSettings element. The
                // framework fills it from the element's content and then passes it to setValue.
                return new alma.obsprep.obstooluserprefs.DialogSettings();
            }

        } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        // Multivalued, and setRequired is not called, so the element may repeat and may also be
        // left out.
        handler.setMultivalued( true );
        addFieldDescriptor(handler);

        //-- validation code for: _dialogSettingsList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // A minimum of zero and no maximum set here, so any number of dialogSettings elements,
            // including none, passes validation.
            fieldValidator.setMinOccurs(0);
        }
        handler.setValidator( fieldValidator );


        //-- _fieldInsert
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Boolean.TYPE,
                                                                      "_fieldInsert",
                                                                      "fieldInsert",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Thirty-eighth element, fieldInsert, a boolean on the has-flag pattern; it falls between
        // dialogSettings and defaultEditorType in the sequence.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // An unset flag gives null; a set flag gives Boolean.TRUE or Boolean.FALSE
                        // in the next statement.
                        if (!target.hasFieldInsert()) { return null; }
                        return (target.getFieldInsert()? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // ignore null values for non string target
                            if (value != null) {
                                target.setFieldInsert( ((java.lang.Boolean) value).booleanValue());
                            }
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _fieldInsert
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _defaultEditorType
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  alma.obsprep.obstooluserprefs.types.DefaultEditorTypeType.class,
                                                                       "_defaultEditorType",
                                                                       "defaultEditorType",
                                                                       org.exolab.castor.xml.NodeType.Element);

        handler = desc;

        // Thirty-ninth element, defaultEditorType, whose values are DefaultEditorTypeType
        // instances converted through EnumFieldHandler.
        handler.setHandler( new EnumFieldHandler(alma.obsprep.obstooluserprefs.types.DefaultEditorTypeType.class, (new org.exolab.castor.xml.XMLFieldHandler(){

            @Override
            public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                return target.getDefaultEditorType();
            }

            @Override
            public void setValue( final java.lang.Object object, final java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                    target.setDefaultEditorType( (alma.obsprep.obstooluserprefs.types.DefaultEditorTypeType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( final Object parent ) {
                return null;
            }

        })) );
        desc.setImmutable(true);
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _defaultEditorType
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // Only presence is checked; the allowed editor types are determined by the
            // DefaultEditorTypeType conversion, not by this validator.
            fieldValidator.setMinOccurs(1);
        }
        handler.setValidator( fieldValidator );


        //-- _projectDirectory
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.String.class,
                                                                       "_projectDirectory",
                                                                       "projectDirectory",
                                                                       org.exolab.castor.xml.NodeType.Element);

        desc.setImmutable(true);
        handler = desc;

        // Fortieth element, projectDirectory, a required immutable String. The path text is stored
        // as received, with no check that the directory exists.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        return target.getProjectDirectory();
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // A null value is forwarded to setProjectDirectory unchanged; a
                            // non-String value is rethrown as an IllegalStateException.
                            target.setProjectDirectory( (java.lang.String) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _projectDirectory
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            org.exolab.castor.xml.validators.StringValidator stringValidator = new org.exolab.castor.xml.validators.StringValidator();
            stringValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(stringValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _favoriteDirectoryList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  alma.obsprep.obstooluserprefs.FavoriteDirectory.class,
                                                                       "_favoriteDirectoryList",
                                                                       "favoriteDirectory",
                                                                       org.exolab.castor.xml.NodeType.Element);

        handler = desc;

        // Forty-first element, favoriteDirectory, a repeated child on the same pattern as
        // dialogSettings: read as a group, written back one element at a time.
        handler.setHandler(new org.exolab.castor.xml.XMLFieldHandler(){

            @Override
            public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                // Returns all favourite directories together; each entry becomes its own
                // favoriteDirectory element when marshaled.
                return target.getFavoriteDirectory();
            }

            @Override
            public void setValue( final java.lang.Object object, final java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                    // Appends one FavoriteDirectory per element, so duplicate entries in a
                    // document are all kept, in document order.
                    target.addFavoriteDirectory( (alma.obsprep.obstooluserprefs.FavoriteDirectory) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( final Object parent ) {
                // Creates the empty FavoriteDirectory that the framework fills from each element
                // before handing it to addFavoriteDirectory.
                return new alma.obsprep.obstooluserprefs.FavoriteDirectory();
            }

        } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        // Multivalued and not marked required, so favoriteDirectory may appear any number of times
        // or not at all.
        handler.setMultivalued( true );
        addFieldDescriptor(handler);

        //-- validation code for: _favoriteDirectoryList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // minOccurs 0 matches the optional, repeating nature of the list.
            fieldValidator.setMinOccurs(0);
        }
        handler.setValidator( fieldValidator );


        //-- _userAuthenticationEnabled
        handler = (new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  java.lang.Boolean.TYPE,
                                                                      "_userAuthenticationEnabled",
                                                                      "userAuthenticationEnabled",
                                                                      org.exolab.castor.xml.NodeType.Element));

        // Forty-second element, userAuthenticationEnabled, a boolean on the has-flag pattern,
        // separate from the userAuthenticationUsername string earlier in the sequence.
        handler.setHandler(
                new org.exolab.castor.xml.XMLFieldHandler(){

                    @Override
                    public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                        alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                        // Produces null when the flag was never set, and the required check then
                        // reports userAuthenticationEnabled as missing.
                        if (!target.hasUserAuthenticationEnabled()) { return null; }
                        return (target.getUserAuthenticationEnabled()? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
                    }

                    @Override
                    public void setValue( final java.lang.Object object, final java.lang.Object value)
                            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                        try {
                            alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                            // ignore null values for non string target
                            if (value != null) {
                                target.setUserAuthenticationEnabled( ((java.lang.Boolean) value).booleanValue());
                            }
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }

                    @Override
                    public Object newInstance( final Object parent ) {
                        return null;
                    }
                } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _userAuthenticationEnabled
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
            typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
            fieldValidator.setValidator(typeValidator);
        }
        handler.setValidator( fieldValidator );


        //-- _preferencesLocation
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  alma.obsprep.obstooluserprefs.PreferencesLocation.class,
                                                                       "_preferencesLocation",
                                                                       "preferencesLocation",
                                                                       org.exolab.castor.xml.NodeType.Element);

        handler = desc;

        // Forty-third element, preferencesLocation, a single required child object rather than
        // text; its own content is described outside this class.
        handler.setHandler(new org.exolab.castor.xml.XMLFieldHandler(){

            @Override
            public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                // Returns the nested PreferencesLocation object, which the framework marshals as a
                // child element with its own content.
                return target.getPreferencesLocation();
            }

            @Override
            public void setValue( final java.lang.Object object, final java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                    // Receives the PreferencesLocation that newInstance created and that the
                    // framework then filled, and stores it on the target.
                    target.setPreferencesLocation( (alma.obsprep.obstooluserprefs.PreferencesLocation) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( final Object parent ) {
                // Gives the framework an empty PreferencesLocation to fill from the
                // preferencesLocation element before setValue stores it.
                return new alma.obsprep.obstooluserprefs.PreferencesLocation();
            }

        } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        // Required and single-valued, so exactly one preferencesLocation child is expected.
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _preferencesLocation
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            // Only presence is validated at this level; the object's own fields are not checked by
            // this descriptor.
            fieldValidator.setMinOccurs(1);
        }
        handler.setValidator( fieldValidator );


        //-- _frameBounds
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(  alma.obsprep.obstooluserprefs.FrameBounds.class,
                                                                       "_frameBounds",
                                                                       "frameBounds",
                                                                       org.exolab.castor.xml.NodeType.Element);

        handler = desc;

        // Forty-fourth and last element, frameBounds, a single required FrameBounds object handled
        // like preferencesLocation.
        handler.setHandler(new org.exolab.castor.xml.XMLFieldHandler(){

            @Override
            public Object getValue( final java.lang.Object object ) throws java.lang.IllegalStateException {
                alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                return target.getFrameBounds();
            }

            @Override
            public void setValue( final java.lang.Object object, final java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    alma.obsprep.obstooluserprefs.ObsToolUserPrefs target = (alma.obsprep.obstooluserprefs.ObsToolUserPrefs) object;
                    target.setFrameBounds( (alma.obsprep.obstooluserprefs.FrameBounds) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance( final Object parent ) {
                // Creates the empty FrameBounds that the framework fills from the frameBounds
                // element before passing it to setValue.
                return new alma.obsprep.obstooluserprefs.FrameBounds();
            }

        } );
        handler.setNameSpaceURI( "Alma/ObsPrep/ObsToolUserPrefs" );
        handler.setRequired( true );
        handler.setMultivalued( false );
        addFieldDescriptor(handler);

        //-- validation code for: _frameBounds
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        // As with the other object-typed fields, this validator checks only that frameBounds is
        // present.
        handler.setValidator( fieldValidator );

    }

	//-----------/
    //- Methods -/
    //-----------/
	
    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Returns null, so this descriptor specifies no access mode.
        return null;
    }

    /**
     * Method getExtends.
     * 
     * @return the extended ClassDescriptor.
     */
    @Override
    public org.exolab.castor.mapping.ClassDescriptor getExtends(
    ) {
        // Returns null, so no parent descriptor is involved; every field of the class is declared
        // in the constructor above.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Returns _identity, which nothing in this class assigns, so no identity field is
        // reported.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
    public java.lang.Class getJavaClass(
    ) {
        // Names the class that every handler above casts its target to; the descriptor describes
        // ObsToolUserPrefs.
        return alma.obsprep.obstooluserprefs.ObsToolUserPrefs.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
    public java.lang.String getNameSpacePrefix(
    ) {
        // Returns _nsPrefix, which this class does not assign.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override
    public java.lang.String getNameSpaceURI(
    ) {
        // Returns the namespace that the field blocks also set as a literal, so the root element
        // and its children share one namespace.
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor itself serves as the class-level validator, relying on the validation
        // behaviour inherited from its superclass.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
    public java.lang.String getXMLName(
    ) {
        // Returns the element name ObsToolUserPrefs held in _xmlName, which is the name of the
        // element this class maps to.
        return _xmlName;
    }

}
