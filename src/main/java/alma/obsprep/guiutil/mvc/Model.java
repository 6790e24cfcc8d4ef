package alma.obsprep.guiutil.mvc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The model of the model-view-controller framework. It holds a document (usually a business
 * object), stores the values its editors send through {@link #update} and publishes values to its
 * subscribers. Sub-models are only kept in a list: each model forwards publish() to its sub-models
 * itself.
 */
public abstract class Model
{
    /** The edited object; subclasses may write it directly. */
    protected Object document;

    private final List<ModelChangeSubscriber> subscribers = new CopyOnWriteArrayList<ModelChangeSubscriber>();
    private final List<Model> subModels = new ArrayList<Model>();
    private final Controller controller = new Controller(this);

    /**
     * Only stores the document; subclasses build their sub-models afterwards and then call
     * setDocument themselves where they need it.
     */
    public Model(Object document)
    {
        this.document = document;
    }

    public Object getDocument()
    {
        return document;
    }

    /** Stores the document without publishing it. */
    public void setonlyDocument(Object document)
    {
        this.document = document;
    }

    /** Stores the document and publishes it. */
    public void setDocument(Object document)
    {
        setonlyDocument(document);
        publish();
    }

    /** Publishes every value of the document; does nothing harmful without a document. */
    public abstract void publish();

    /** Sends one value to every subscriber, in subscription order. */
    public void publish(FieldID fid, Object value)
    {
        for(ModelChangeSubscriber s : subscribers)
        {
            s.modelChanged(this, fid, value);
        }
    }

    /**
     * Stores a value an editor sent.
     * @return the value to show under fid, or null when there is nothing to show
     */
    public abstract Object update(Editor source, FieldID fid, Object value);

    public void subscribe(ModelChangeSubscriber subscriber)
    {
        if(!subscribers.contains(subscriber))
        {
            subscribers.add(subscriber);
        }
    }

    public void unsubscribe(ModelChangeSubscriber subscriber)
    {
        subscribers.remove(subscriber);
    }

    public void registerSubModel(Model model)
    {
        subModels.add(model);
    }

    public List<Model> getSubModels()
    {
        return subModels;
    }

    public Controller getController()
    {
        return controller;
    }
}
