/*
 * Shows the envelope types in use. It fills a request body, then builds one plain success, one
 * paged success and three failures through the factory, and prints what each one carries.
 */
import ru.syviro.commons.request.ApiRequest;
import ru.syviro.commons.response.ApiErrorDetails;
import ru.syviro.commons.response.ApiPagedResponse;
import ru.syviro.commons.response.ApiResponse;
import ru.syviro.commons.response.ApiResponseFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Example {
    public static void main(String[] args) {
        ApiRequest<String> request = new ApiRequest<>();
        request.setDetails("find users");
        System.out.println("request details: " + request.getDetails());

        ApiResponse<String> success = ApiResponseFactory.createSuccess("user 42");
        System.out.println("success: " + success.isSuccess() + ", details: " + success.getDetails());

        // The three numbers are the page, the page size and the total number of elements, as the
        // test's paged case shows. The list goes into elements, not details.
        ApiPagedResponse<List<String>> paged = ApiResponseFactory.createSuccess(Arrays.asList("anna", "boris"), 1, 2, 5);
        System.out.println("paged: " + paged.getElements() + ", count " + paged.getElementsCount() + ", page "
                + paged.getPage() + " of " + paged.getTotalPages() + ", total " + paged.getTotalElements());

        print(ApiResponseFactory.createFailure(404, "user not found"));
        print(ApiResponseFactory.createFailure(400, Arrays.asList("name is empty", "age is negative")));
        print(ApiResponseFactory.createFailure(422, Collections.singletonMap("email", "is not an address")));
    }

    /**
     * Expects a failure. For a success the error is null, so getError().getCode() would throw a
     * NullPointerException. A target that is null is printed as the word null.
     */
    private static void print(ApiResponse<?> failure) {
        System.out.print("failure: " + failure.isSuccess() + ", code " + failure.getError().getCode() + ":");
        for (ApiErrorDetails details : failure.getError().getErrors()) {
            System.out.print(" [" + details.getTarget() + "] " + details.getMessage());
        }
        System.out.println();
    }
}
