package unnamed;

/**
 * Data source of one screen. A view model gets its model from the @CreateModel annotation on the
 * view model class; each contract's Model declares the requests as Observables.
 */
public abstract class BaseModel {
}
