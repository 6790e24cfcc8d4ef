package alma.obsprep.defaulters.examples;

import alma.obsprep.defaulters.ManyToOneRule;
import alma.obsprep.defaulters.OneToOneRule;
import alma.obsprep.guiutil.mvc.FieldID;

/**
 * Specializes OneToOneRule and ManyToOneRule
 * in context of a trivial domain model where cars have
 * a make (manufacturer), a model and an engine, all of 
 * which are represented by String objects.
 * <pre>
 * i.e. {"Yugo", "Coupe 1.3", "Volkswagen 1.3 OHV"}
 * </pre>
 *
 */
public class CarRules {
    
/**
 * Provides a Rule that populates the choices for the car's
 * model based on the setting of its Make/Manufacturer.
 */

		public static class MakerModels extends OneToOneRule {
			
			public MakerModels(String name, FieldID customer, FieldID dependent) {
				super(name, customer, dependent);
			}

			/**
			 * Sets the dependent's range to the models of the given car maker.
			 */
			@Override
			public void rule(FieldID customer, Object value) {
				// The value must be a String or this throws ClassCastException. The dependent's
				// range is replaced by this maker's models.
				String carMaker = (String)value;

				CarDatabase db = CarDatabase.getInstance();
				String[] makerModels = db.getModels(carMaker);

				getDependent().setRange(makerModels);
			}
		}

/**
 * Provides a Rule that populates a car's available engines based on its chosen Make and Model.
 */

			public static class ModelEngines extends ManyToOneRule {
			    
			    /**
			     * car1 and car2 are the first two customers, read as maker and model. Fewer than
			     * two customers makes the constructor throw ArrayIndexOutOfBoundsException.
			     */
			    FieldID car1;
			    FieldID car2;
				public ModelEngines(String name, FieldID[] customers, FieldID dependent) {
					super(name, customers, dependent);
					car1 = customers[0];
					car2 = customers[1];
				}

				@Override
				public void rule(FieldID cx, Object value) {
				    // The cx and value arguments are ignored. Both fields are read afresh, so a
				    // change to either customer recomputes the engines from the current maker and
				    // model.
				    String carMaker = (String)car1.get();
					String carModel  = (String)car2.get();

					CarDatabase db = CarDatabase.getInstance();
					String[] modelEngines = db.getEngines(carMaker, carModel);

					getDependent().setRange(modelEngines);
				}
			}

}
