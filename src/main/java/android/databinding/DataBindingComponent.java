package android.databinding;

// Normally generated for the app by the data-binding compiler; this app has no binding adapters.
public interface DataBindingComponent {
}
