/*
 * Holds the product list and a state flow with the selected product, which selection exposes
 * read-only. selectDefault picks the initial product from items and publishes it to selectionFlow
 * wrapped in SelectedProduct. The list must be filled before selectDefault runs; an empty list
 * publishes a SelectedProduct holding null.
 */
package subscribe;

import product.SelectedProduct;

import androidx.lifecycle.ViewModel;

import com.base.subscribe.bean.ProductEntity;
import com.base.subscribe.bean.SkuExternal;

import java.util.ArrayList;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ProductViewModel extends ViewModel {
    public final ArrayList items = new ArrayList<>();
    public final MutableStateFlow selectionFlow = StateFlowKt.MutableStateFlow(null);
    public final StateFlow selection = FlowKt.asStateFlow(selectionFlow);
    public final MutableStateFlow selectionState = StateFlowKt.MutableStateFlow(null);

    public static final void selectDefault(ProductViewModel model) {
        Object key;
        if (!model.items.isEmpty()) {
            ArrayList list = model.items;
            ArrayList defaults = new ArrayList<>();
            for (Object obj : list) {
                if (((ProductEntity) obj).isDefaultSelected) {
                    defaults.add(obj);
                }
            }
            if (!defaults.isEmpty()) {
                // With defaults A (interval 0), B (interval 1) and C (interval 2), C is selected.
                // If no default has a positive interval, the first default is used.
                key = null;
                // the last default product with a positive interval wins
                for (ProductEntity entity : (ArrayList<ProductEntity>) defaults) {
                    SkuExternal skuExternal = entity.external;
                    if (skuExternal != null && skuExternal.getInterval() > 0) {
                        key = entity;
                    }
                }
                if (key == null) {
                    key = defaults.get(0);
                }
            } else {
                // When nothing is flagged, the first product is chosen and marked as default, so
                // getDefaultSelectedItem returns it afterwards.
                key = list.get(0);
                ((ProductEntity) key).isDefaultSelected = true;
            }
        } else {
            key = null;
        }
        ProductEntity selected = (ProductEntity) key;
        MutableStateFlow flow = model.selectionFlow;
        Unit unit;
        if (selected != null) {
            flow.setValue(new SelectedProduct(selected));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit stays null only when no product was chosen, which happens only when items is empty.
        if (unit == null) {
            flow.setValue(new SelectedProduct(null));
        }
    }

    /**
     * Returns the first flagged product. When several are flagged, this can differ from the one
     * selectDefault published.
     */
    public final ProductEntity getDefaultSelectedItem() {
        for (ProductEntity entity : (ArrayList<ProductEntity>) this.items) {
            if (entity.isDefaultSelected) {
                return entity;
            }
        }
        return null;
    }
}
