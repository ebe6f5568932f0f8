package cloud

/**
 * The cloud store's configuration. It is built once, the first time the store is used after
 * sign-in; only its presence is checked.
 */
class FirestoreConfigurations
