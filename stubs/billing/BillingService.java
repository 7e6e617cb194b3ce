package billing;

import java.util.*;

/**
 * Stand-in for the store's billing service: owns nothing, so the app runs unpaid; only tests add.
 */
public class BillingService {
    public static final Set<String> ownedProducts = new HashSet<>();
}
