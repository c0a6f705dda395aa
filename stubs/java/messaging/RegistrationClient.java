// Stands in for a messaging library's registration client.
package messaging;

public class RegistrationClient {}
