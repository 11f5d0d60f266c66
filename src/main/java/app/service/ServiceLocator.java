/*
 * Returns the service in AutoService.Holder only while it reports enabled. A disabled service is
 * cleared from the holder before the throw, so later calls fail at the null check without asking
 * it again.
 */
package app.service;

import errors.AutoServiceUnavailableException;

public final class ServiceLocator {
    public static final AutoService getService() {
        AutoService.Holder holder = AutoService.HOLDER;
        holder.getClass();

        AutoService service = AutoService.Holder.service;
        if (service == null) {
            throw new AutoServiceUnavailableException();
        }
        if (service.isEnabled()) {
            return service;
        }

        holder.getClass();
        AutoService.Holder.service = null;
        throw new AutoServiceUnavailableException();
    }
}
